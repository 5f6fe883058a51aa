/*
 * Builds main views from a registry of factory functions and translates between menu ids and main
 * view ids. The constructor checks that every menu mapping points at a registered view and builds
 * the reverse view-to-menu map. Lookups of unknown ids throw AssertionError, except getScreenName,
 * which returns null.
 */
package com.caltetra.liiga.core.presentation.navigation

class ViewFactory<T>(
    private val menuIdToMainViewIdMappings:Map<Int,Int>,
    private val viewRegistry: Map<Int, RegistryEntry<T>>
)
{
    private val viewIdToMenuIdMappings = HashMap<Int, Int>()

    init {
        menuIdToMainViewIdMappings.asIterable().forEach() { entry ->
            if (!viewRegistry.containsKey(entry.value)) {
                throw AssertionError("MainViewRegistry doesn't contain MainView with id: ${entry.value}. " +
                "However, the value is found from mainViewNavIdMappings with key: ${entry.key}")
            }
            // If two menu ids map to the same view id, the one iterated last is kept, so getMenuId
            // returns only that one.
            viewIdToMenuIdMappings[entry.value] = entry.key
        }
    }

    fun createMainViewForId(viewId: Int): T  {
        val entry = viewRegistry[viewId] ?: throw AssertionError("MainView $viewId not registered.")
        // The factory is invoked on every call; nothing is cached here.
        return entry.factoryFunc.invoke()
    }

    fun createMainViewForMenuId(menuId: Int): T  {
        // For example, with mappings {1 to 10} and view 10 registered, menu id 1 resolves to view
        // 10 and calls its factory.
        return createMainViewForId(getViewId(menuId))
    }

    fun getViewId(menuId: Int) : Int {
            return menuIdToMainViewIdMappings[menuId] ?: throw AssertionError("MenuId $menuId not registered.")
    }

   fun getMenuId(viewId: Int) : Int {
            return viewIdToMenuIdMappings[viewId] ?: throw AssertionError("ViewId $viewId not registered.")
    }


    fun getScreenName(viewId: Int) : String? {
        return viewRegistry[viewId]?.screenName
    }

    data class RegistryEntry<T>(val mainViewId: Int, val factoryFunc: () -> T, val screenName: String)
}
