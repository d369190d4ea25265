package transfertype

import com.norrivia.user.feature.money.expandable.MoneyTransferType

/** The tag of a transfer type's section: the type itself, which the screen looks it up by. */
fun MoneyTransferType.toViewTag(): Any = this
