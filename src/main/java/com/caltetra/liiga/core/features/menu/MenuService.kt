package com.caltetra.liiga.core.features.menu

import com.caltetra.liiga.models.MenuRow
import io.reactivex.rxjava3.core.Single

/**
 * Each menu key maps to the list of rows belonging to that menu.
 */
interface MenuService {

    /**
     * Loads a menu configuration
     *
     * @return a map of menu keys and the menu rows in question.
     */
    fun loadMenuConf(): Single<Map<String, List<MenuRow>>>
}
