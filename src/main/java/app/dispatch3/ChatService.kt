package app.dispatch3

/**
 * Owner of an event relay: listener receives the events the relay forwards.
 */
class ChatService(var listener: Any?)
