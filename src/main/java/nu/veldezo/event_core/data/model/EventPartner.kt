package nu.veldezo.event_core.data.model

/**
 * The entries of the partners and sponsors updates have the shape of a Sponsor: id, name, logo
 * and link.
 */
typealias EventPartner = Sponsor
