/*
 * Holds one onboarding entry as three non-null Int values.
 */
package com.app.lulu.data.models.onboarding

data class OnBoardingItem(
    val onBoardingImage: Int,
    val title: Int,
    val description: Int
)
