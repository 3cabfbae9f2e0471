/*
 * Bundles five chat sync services into one holder with public final fields. It has no behaviour of
 * its own; the ticket screens reach each service through these fields.
 */
package app.purchases;

import app.chat.sync.AppUserManager;
import app.chat.sync.ChatMessageManager;
import app.chat.sync.ImageService;
import app.chat.sync.PhoneContactLoader;
import app.chat.sync.UserRepository;

/**
 * The services the ticket screens read purchases, their senders and their images through.
 */
public final class PurchasesRepository {
    public final UserRepository userService;
    public final AppUserManager appUserService;
    public final ChatMessageManager chatMessageService;
    public final PhoneContactLoader contactLoader;
    public final ImageService imageService;

    /**
     * The arguments are stored as given, without null checks, so whatever the caller passes is
     * what the screens get.
     */
    public PurchasesRepository(UserRepository userService, AppUserManager appUserService, ChatMessageManager chatMessageService, PhoneContactLoader contactLoader, ImageService imageService) {
        this.userService = userService;
        this.appUserService = appUserService;
        this.chatMessageService = chatMessageService;
        this.contactLoader = contactLoader;
        this.imageService = imageService;
    }
}
