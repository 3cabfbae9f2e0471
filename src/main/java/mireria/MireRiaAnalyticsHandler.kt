package mireria

/** The overview's analytics sender, under the name the view model gives it. */
typealias MireRiaAnalyticsHandler = AnalyticsSenderHolder
