/*
 * Describes the drawer's map menu entry, which stays hidden unless visible is explicitly true.
 */
package com.velraria.activities.configs

data class DrawerMenuConfig(
    val mapMenuItem: MenuItemConfig? = null
) {
    data class MenuItemConfig(
        val visible: Boolean?,
        val title: LocalizedText?
    ) {
        fun visibleOrDefault(): Boolean = visible ?: false
        /**
         * Returns null instead of an empty string when no localized text resolves, so callers can
         * tell that a title is missing.
         */
        fun getTitleText(): String? = title?.getText()?.takeIf { it.isNotEmpty() }
    }
}
