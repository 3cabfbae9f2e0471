package app.carousel

/** A chat message shown as a carousel of the messages grouped under it. */
typealias CarouselMessage = chat.content.CarouselMessageContent
