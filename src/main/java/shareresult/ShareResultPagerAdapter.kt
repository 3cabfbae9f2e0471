package shareresult

/** The share result pager: the event page and the selfie page. */
typealias ShareResultPagerAdapter = SharePagerAdapter
