package content

/** A chat message shown together with the messages grouped under it (a carousel). */
typealias GroupedMessageContent = chat.content.CarouselMessageContent
