package com.bumptech.glide.load.data

/** An image loader's fetcher of one item's data. */
interface e_2
