package com.caltetra.liiga.core.features.menu

import com.caltetra.liiga.models.MenuRow
import ne.v_2

/**
 * Each menu key maps to the list of rows belonging to that menu.
 */
interface MenuService {

    /**
     * Loads a menu configuration
     *
     * @return a map of menu keys and the menu rows in question.
     */
    fun loadMenuConf(): v_2<Map<String, List<MenuRow>>>
}
