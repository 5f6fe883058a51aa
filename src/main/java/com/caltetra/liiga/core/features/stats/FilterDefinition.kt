/*
 * Describes one stats filter: the property it applies to, the values a user can pick with their
 * display names, and a starting value that defaults to no filter.
 */
package com.caltetra.liiga.core.features.stats

data class FilterDefinition(
    val property: String,
    val possibleValues: List<Value>,
    val initialValue: String = VALUE_NO_FILTER
) {

    data class Value(val filter: String, val displayName: String)

    companion object {
        const val VALUE_NO_FILTER = "no_filter"

        const val FILTER_BY_PROPERTY_ROLE_GROUP = "filter_by_role"

        const val FILTER_BY_PROPERTY_SERIE = "filter_by_serie"
        const val FILTER_BY_PROPERTY_TEAM = "filter_by_team"
    }


}
