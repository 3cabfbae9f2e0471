package app.racelist

import app.data.dao.RaceDaoImpl2
import nu.veldezo.event_core.data.model.Race

/** The stored race with [id], or null when there is none (RaceDaoImpl2.findRace). */
suspend fun RaceDaoImpl2.findRaceById(id: Long): Race? = findRace(id)
