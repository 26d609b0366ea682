package fxc.dev.common

/**
 * Entry point of the Fox libraries. Each library adds its manager to it as an extension
 * (Fox.getAds(), Fox.getPremium(), Fox.getBilling(), Fox.tracking).
 */
object Fox
