/*
 * Holds the look of an in-app browser screen as an immutable, serializable object, filled through
 * a nested mutable builder whose chained setters collect values and whose build call copies them
 * in. Most visual options come as a pair: a color string and an Int resource id, both nullable, so
 * a consumer may receive either, both or neither. Only the progress bar and swipe-to-refresh
 * switches are non-null, and the builder defaults both to false.
 */
package com.rentadex.daas_sdk.model

import kotlinx.serialization.Serializable

/**
 * No constructor parameter has a default value, so under the default Json configuration
 * kotlinx.serialization treats every property as required when decoding, the nullable ones
 * included, and input missing a key fails.
 */
@Serializable
class EkInAppBrowserSettings(
    val title: String?,
    val showUrl: Boolean?,
    val statusBarColor: String?,
    val statusBarColorRes: Int?,
    val toolbarColor: String?,
    val toolbarColorRes: Int?,
    val titleColor: String?,
    val titleColorRes: Int?,
    val titleFont: String?,
    val urlColor: String?,
    val urlColorRes: Int?,
    val urlFont: String?,
    val backIconColor: String?,
    val backIconColorRes: Int?,
    val showProgressBar: Boolean,
    val progressBarColor: String?,
    val progressBarColorRes: Int?,
    val showSwipeToRefresh: Boolean,
    val swipeRefreshColor: String?,
    val swipeRefreshColorRes: Int?) {
    /**
     * Being a data class, two builders with the same twenty values are equal and copy can fork
     * one; its properties are public vars, so they can also be set directly.
     */
    data class Builder(
        var title: String? = null,
        var showUrl: Boolean? = null,
        var statusBarColor: String? = null,
        var statusBarColorRes: Int? = null,
        var toolbarColor: String? = null,
        var toolbarColorRes: Int? = null,
        var titleColor: String? = null,
        var titleColorRes: Int? = null,
        var titleFont: String? = null,
        var urlColor: String? = null,
        var urlColorRes: Int? = null,
        var urlFont: String? = null,
        var backIconColor: String? = null,
        var backIconColorRes: Int? = null,
        var showProgressBar: Boolean = false,
        var progressBarColor: String? = null,
        var progressBarColorRes: Int? = null,
        var showSwipeToRefresh: Boolean = false,
        var swipeRefreshColor: String? = null,
        var swipeRefreshColorRes: Int? = null
    ) {
        /**
         * Each setter assigns one field and returns this same builder through apply, which is what
         * lets calls chain; the parameters are non-null, so putting a field back to null needs
         * direct property assignment.
         */
        fun title(title: String) = apply { this.title = title }
        fun showUrl(showUrl: Boolean) = apply { this.showUrl = showUrl }
        fun statusBarColor(statusBarColor: String) = apply { this.statusBarColor = statusBarColor }
        fun statusBarColorRes(statusBarColorRes: Int) = apply { this.statusBarColorRes = statusBarColorRes }
        fun toolbarColor(toolbarColor: String) = apply { this.toolbarColor = toolbarColor }
        fun toolbarColorRes(toolbarColorRes: Int) = apply { this.toolbarColorRes = toolbarColorRes }
        fun titleColor(titleColor: String) = apply { this.titleColor = titleColor }
        fun titleColorRes(titleColorRes: Int) = apply { this.titleColorRes = titleColorRes }
        fun titleFont(titleFont: String) = apply { this.titleFont = titleFont }
        fun urlColor(urlColor: String) = apply { this.urlColor = urlColor }
        fun urlColorRes(urlColorRes: Int) = apply { this.urlColorRes = urlColorRes }
        fun urlFont(urlFont: String) = apply { this.urlFont = urlFont }
        fun backIconColor(backIconColor: String) = apply { this.backIconColor = backIconColor }
        fun backIconColorRes(backIconColorRes: Int) = apply { this.backIconColorRes = backIconColorRes }
        /**
         * Left unset, this stays false, unlike showUrl, which stays null.
         */
        fun showProgressBar(showProgressBar: Boolean) = apply { this.showProgressBar = showProgressBar }
        fun progressBarColor(progressBarColor: String) = apply { this.progressBarColor = progressBarColor }
        fun progressBarColorRes(progressBarColorRes: Int) = apply { this.progressBarColorRes = progressBarColorRes }
        fun showSwipeToRefresh(showSwipeToRefresh: Boolean) = apply { this.showSwipeToRefresh = showSwipeToRefresh }
        fun swipeRefreshColor(swipeRefreshColor: String) = apply { this.swipeRefreshColor = swipeRefreshColor }
        fun swipeRefreshColorRes(swipeRefreshColorRes: Int) = apply { this.swipeRefreshColorRes = swipeRefreshColorRes }

        /**
         * Reads the builder's current fields at call time with no checks, so a color and its
         * resource id may both be set and both are kept; calling build again after more setters
         * yields a new object while earlier ones keep their values.
         */
        fun build(): EkInAppBrowserSettings {
            return EkInAppBrowserSettings(
                title = title,
                showUrl = showUrl,
                statusBarColor = statusBarColor,
                statusBarColorRes = statusBarColorRes,
                toolbarColor = toolbarColor,
                toolbarColorRes = toolbarColorRes,
                titleColor = titleColor,
                titleColorRes = titleColorRes,
                titleFont = titleFont,
                urlColor = urlColor,
                urlColorRes = urlColorRes,
                urlFont = urlFont,
                backIconColor = backIconColor,
                backIconColorRes = backIconColorRes,
                showProgressBar = showProgressBar,
                progressBarColor = progressBarColor,
                progressBarColorRes = progressBarColorRes,
                showSwipeToRefresh = showSwipeToRefresh,
                swipeRefreshColor = swipeRefreshColor,
                swipeRefreshColorRes = swipeRefreshColorRes
            )
        }
    }
}
