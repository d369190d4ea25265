package com.bumptech.glide.load.data

/** A data fetcher. */
interface DataFetcher
