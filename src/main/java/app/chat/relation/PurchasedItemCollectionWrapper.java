/*
 * Holds what Room loads for one chat message's collection link: the link row and the collections
 * joined to it, read through the two getters.
 */
package app.chat.relation;

import app.chat.model.ChatMessagePurchasedItemCollection;

import java.util.ArrayList;
import java.util.List;

import relations.PurchasedItemCollectionWithItems;

/**
 * Room relation: the link of a chat message to a purchased item collection, with the linked
 * collections (each with its items). The DAO sets both fields before handing it out.
 */
public final class PurchasedItemCollectionWrapper {
    public ChatMessagePurchasedItemCollection chatMessageLink;
    /**
     * Starts as an empty list, so a wrapper the DAO has not filled reads as no collections rather
     * than null.
     */
    public List<PurchasedItemCollectionWithItems> collections = new ArrayList<>();

    public PurchasedItemCollectionWrapper() {
    }

    public final ChatMessagePurchasedItemCollection getChatMessagePurchasedItemCollection() {
        return chatMessageLink;
    }

    public final List<PurchasedItemCollectionWithItems> purchasedCollections() {
        return collections;
    }
}
