package nu.veldezo.event_core.data.model

/** The timeline's updates are list updates (articles, newsletters, partners, sponsors). */
typealias TimelineUpdate = ListUpdate
