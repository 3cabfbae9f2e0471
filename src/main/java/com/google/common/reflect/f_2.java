/*
 * Implements the chat list transform chosen by caseIndex; only case 29 exists, and any other index
 * throws when invoked. Case 29 sorts the contents by timestamp, then walks them once. It folds
 * CAROUSEL messages into the carousel of their name, found through a name-keyed map, while every
 * other content passes through in sorted order. The static w is a separate copying helper that
 * ignores caseIndex.
 */
package com.google.common.reflect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

import chat.content.CarouselMessageContent;
import chat.content.ChatMessageContent;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import types.ChatMessageType;

/**
 * The chat view model's list use cases, chosen by caseIndex.
 * 29: groups info contents for display: CAROUSEL messages with the same carousel name become one
 * carousel content (at the place of the first of them, holding all of them in time order); every
 * other content stays as it is.
 */
public final class f_2 implements Function1<Collection<?>, List<Object>> {
    public final int caseIndex;

    public f_2(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /** A list holding the collection's elements in iteration order. */
    public static <T> List<T> w(Collection<? extends T> collection) {
        // Copies into a new ArrayList, so later changes to either collection do not reach the
        // other.
        return new ArrayList<>(collection);
    }

    @Override
    public final List<Object> invoke(Collection<?> contents) {
        switch (caseIndex) {
            case 29: {
                // sortedWith is stable and returns a new list: contents with equal timestamps keep
                // their incoming order, and the input stays unchanged.
                List<ChatMessageContent> ordered = CollectionsKt.sortedWith((Collection<ChatMessageContent>) contents,
                        Comparator.comparingLong(ChatMessageContent::getTimestamp));
                // The map only finds an existing carousel by name; result alone fixes the display
                // order.
                LinkedHashMap<String, CarouselMessageContent> carousels = new LinkedHashMap<>();
                ArrayList<Object> result = new ArrayList<>();
                for (ChatMessageContent content : ordered) {
                    String carouselName = content.chatMessage.getCarouselName();
                    // A CAROUSEL message with no carousel name is not grouped and stays a single
                    // content.
                    if (content.chatMessage.getMessageType() == ChatMessageType.CAROUSEL && carouselName != null) {
                        CarouselMessageContent carousel = carousels.get(carouselName);
                        // The first message of a name creates the carousel and places it in result
                        // right there, so later members join it without moving it: for A at time
                        // 1, a text at 2 and A at 3, result is [carousel A, text], and message 3
                        // joins A.
                        if (carousel == null) {
                            carousel = new CarouselMessageContent(content);
                            carousels.put(carouselName, carousel);
                            result.add(carousel);
                        }
                        // Members arrive in sorted order, so each carousel's items run oldest
                        // first.
                        carousel.items.add(content);
                    } else {
                        result.add(content);
                    }
                }
                return result;
            }
            default:
                throw new IllegalStateException("Unknown f_2 case " + caseIndex);
        }
    }
}
