package app.countrylist

/**
 * A continent header of the country list with its countries and whether it is open; the adapter
 * and the loading lambda name it ExpandingContinent, the view model and comparator ContinentGroup.
 */
typealias ExpandingContinent = ContinentGroup
