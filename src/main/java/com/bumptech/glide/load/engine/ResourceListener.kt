package com.bumptech.glide.load.engine

/** Told when a loaded image resource is released. */
interface ResourceListener
