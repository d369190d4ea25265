package com.bumptech.glide.load.data

/** A data fetcher. */
interface e_2
