package app.area

/** A selectable area; a selection belongs to the area it was made for, matched by equality. */
interface Area

/** The selection of one [area], made the first time the area is picked and reused after that. */
data class AreaSelection(val area: Area)
