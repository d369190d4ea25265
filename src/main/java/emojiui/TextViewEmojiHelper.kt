package emojiui

import android.widget.TextView

/** Shows emoji in [view]'s text. */
class TextViewEmojiHelper(val view: TextView)
