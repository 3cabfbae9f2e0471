/*
 * Holds the views of one of eight layouts in a single ViewBinding, using ten generic fields whose
 * meaning depends on layoutVariant. bindControls, bind and inflate look up each required view by
 * id in a fixed order. Each throws a NullPointerException naming the first missing id, or passes
 * the views to the matching constructor, which sets variant 7, 0 or 2 respectively. The other
 * constructors set variants 1, 3, 4, 5 and 6. Typed getters cast the generic fields back for one
 * variant each, and getRoot and getConstraintRoot switch on the variant to pick the root view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.MediaUtils;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.mylaps.eventapp.ljubljanamarathon.R;
import com.garnoro.close.ui.chat.view.ChatAvatarAndTimeView;
import com.garnoro.close.ui.view.HideNotFullyVisibleChildrenLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import nu.veldezo.event_core.components.EventProfileStateButton;

public final class DateSectionBinding implements ViewBinding {
    /**
     * Typed Object rather than View because variant 1 stores a TitleSubtitleBinding here. In the
     * other variants it holds a view such as a HorizontalScrollView, DonutProgress, MaterialButton
     * or TextView.
     */
    public final Object extraAux;
    /**
     * Variant-specific slot: the fold-out background image in variant 0, the ChatAvatarAndTimeView
     * in variant 1 and the play/pause button in variant 7.
     */
    public final View extraView;
    /**
     * Holds an ImageView in variants 0 to 6 but a MaterialButton in variant 7, so the ImageView
     * getters throw ClassCastException on a variant 7 binding.
     */
    public final View actionView;
    /**
     * In variant 3 this LinearLayout is what getRoot returns; in variant 7 it holds the Slider and
     * in variant 2 a Space.
     */
    public final View contentLayout;
    /**
     * In variant 2 this is the parent passed to inflate, which getRoot returns for that variant;
     * in variant 0 it is the timetable layout and in variant 7 the Flow helper.
     */
    public final View headerView;
    public final View subtitleView;
    /**
     * Holds the expanded time-slot list in variant 0, the seekbarMin text in variant 7 and a
     * DonutProgress in variant 6.
     */
    public final View footerView;
    /**
     * The only slot declared as TextView, and every constructor takes a TextView for it, so the
     * getters read it without a cast.
     */
    public final TextView titleView;
    /**
     * Also exposed as dateContent: the timetable content list in variant 0, the profile image in
     * variant 2 and the seekbarMax text in variant 7.
     */
    public final View imageView;
    /**
     * Holds a RelativeLayout in variants 0, 1 and 2 and a ConstraintLayout in variants 3 to 7.
     * getRoot returns it for every variant except 2 and 3.
     */
    public final ViewGroup root;
    // Tells which of the layouts this binding holds.
    public final int layoutVariant;
    
    /** The same view under the name the date filter's click handler reads (the date row's content and plus/minus icon). */
    public final View dateContent;

    /** The same view under the name the date filter's click handler reads (the date row's content and plus/minus icon). */
    public final View toggleIcon;

    /**
     * Variant 0, filled by bind. countdownName and countdownTime go to titleView and subtitleView,
     * the two fold-out images to actionView and extraView, and timetableLayout to headerView.
     */
    public DateSectionBinding(final RelativeLayout root, final TextView titleView, final TextView subtitleView, final ImageView actionView, final ImageView extraView, final LinearLayout contentLayout, final HorizontalScrollView extraAux, final LinearLayout imageView, final LinearLayout footerView, final RelativeLayout headerView) {
        this.layoutVariant = 0;
        this.root = (ViewGroup)root;
        this.titleView = titleView;
        this.subtitleView = (View)subtitleView;
        this.actionView = (View)actionView;
        this.extraView = (View)extraView;
        this.contentLayout = (View)contentLayout;
        this.extraAux = extraAux;
        this.imageView = (View)imageView;
        this.footerView = (View)footerView;
        this.headerView = (View)headerView;
        // The aliases are set after the fields they copy, and because both are final they keep
        // pointing at the same two views for the binding's life. Every constructor ends this way,
        // so in variant 0 dateContent is the timetable content list and toggleIcon is the
        // timetable layout.
        this.dateContent = this.imageView;
        this.toggleIcon = this.headerView;
    }
    
    /**
     * Variant 1, which no factory in this class builds. extraAux receives a nested
     * TitleSubtitleBinding, read back through getItemChatMessageSender.
     */
    public DateSectionBinding(final RelativeLayout root, final LinearLayout contentLayout, final ChatAvatarAndTimeView extraView, final TitleSubtitleBinding extraAux, final TextView titleView, final LinearLayout imageView, final ImageView actionView, final RelativeLayout headerView, final LinearLayout footerView, final TextView subtitleView) {
        this.layoutVariant = 1;
        this.root = (ViewGroup)root;
        this.contentLayout = (View)contentLayout;
        this.extraView = (View)extraView;
        this.extraAux = extraAux;
        this.titleView = titleView;
        this.imageView = (View)imageView;
        this.actionView = (View)actionView;
        this.headerView = (View)headerView;
        this.footerView = (View)footerView;
        this.subtitleView = (View)subtitleView;
        this.dateContent = this.imageView;
        this.toggleIcon = this.headerView;
    }
    
    /**
     * Variant 3: the ConstraintLayout goes into root, but getRoot returns the LinearLayout stored
     * in contentLayout instead.
     */
    public DateSectionBinding(final LinearLayout contentLayout, final ImageView actionView, final ConstraintLayout constraintLayout, final LinearLayout imageView, final LinearLayout footerView, final TextView titleView, final ImageView extraView, final ImageView headerView, final RecyclerView subtitleView, final LinearLayout extraAux) {
        this.layoutVariant = 3;
        this.contentLayout = (View)contentLayout;
        this.actionView = (View)actionView;
        this.root = (ViewGroup)constraintLayout;
        this.imageView = (View)imageView;
        this.footerView = (View)footerView;
        this.titleView = titleView;
        this.extraView = (View)extraView;
        this.headerView = (View)headerView;
        this.subtitleView = (View)subtitleView;
        this.extraAux = extraAux;
        this.dateContent = this.imageView;
        this.toggleIcon = this.headerView;
    }
    
    /**
     * Variant 4: headerView takes a plain View and extraAux a DonutProgress; root is a
     * ConstraintLayout, which getConstraintRoot casts back.
     */
    public DateSectionBinding(final ConstraintLayout root, final View headerView, final TextView titleView, final ConstraintLayout contentLayout, final ImageView actionView, final CardView imageView, final TextView subtitleView, final TextView footerView, final DonutProgress extraAux, final ImageView extraView) {
        this.layoutVariant = 4;
        this.root = (ViewGroup)root;
        this.headerView = headerView;
        this.titleView = titleView;
        this.contentLayout = (View)contentLayout;
        this.actionView = (View)actionView;
        this.imageView = (View)imageView;
        this.subtitleView = (View)subtitleView;
        this.footerView = (View)footerView;
        this.extraAux = extraAux;
        this.extraView = (View)extraView;
        this.dateContent = this.imageView;
        this.toggleIcon = this.headerView;
    }
    
    /**
     * Variant 5: headerView is a CardView and extraView a ConstraintLayout, and the last four
     * parameters are all TextViews.
     */
    public DateSectionBinding(final ConstraintLayout root, final CardView headerView, final ConstraintLayout extraView, final LinearLayout contentLayout, final ImageView actionView, final ConstraintLayout imageView, final TextView titleView, final TextView subtitleView, final TextView footerView, final TextView extraAux) {
        this.layoutVariant = 5;
        this.root = (ViewGroup)root;
        this.headerView = (View)headerView;
        this.extraView = (View)extraView;
        this.contentLayout = (View)contentLayout;
        this.actionView = (View)actionView;
        this.imageView = (View)imageView;
        this.titleView = titleView;
        this.subtitleView = (View)subtitleView;
        this.footerView = (View)footerView;
        this.extraAux = extraAux;
        this.dateContent = this.imageView;
        this.toggleIcon = this.headerView;
    }
    
    /**
     * Variant 6: imageView holds an AppCompatButton, so in this variant dateContent is a button
     * rather than an image.
     */
    public DateSectionBinding(final ConstraintLayout root, final CardView headerView, final EventProfileStateButton extraView, final ImageView actionView, final CardView contentLayout, final TextView titleView, final AppCompatButton imageView, final DonutProgress footerView, final TextView subtitleView, final TextView extraAux) {
        this.layoutVariant = 6;
        this.root = (ViewGroup)root;
        this.headerView = (View)headerView;
        this.extraView = (View)extraView;
        this.actionView = (View)actionView;
        this.contentLayout = (View)contentLayout;
        this.titleView = titleView;
        this.imageView = (View)imageView;
        this.footerView = (View)footerView;
        this.subtitleView = (View)subtitleView;
        this.extraAux = extraAux;
        this.dateContent = this.imageView;
        this.toggleIcon = this.headerView;
    }
    
    /**
     * Variant 2, built by inflate. The first argument is the parent the ticket layout was inflated
     * into, so headerView, toggleIcon and getRoot all yield that parent, while root holds the
     * inner infoUserLayout.
     */
    public DateSectionBinding(final View headerView, final Space contentLayout, final TextView titleView, final RelativeLayout root, final TextView subtitleView, final CircleImageView imageView, final TextView footerView, final ImageView actionView, final ImageView extraView, final HideNotFullyVisibleChildrenLinearLayout extraAux) {
        this.layoutVariant = 2;
        this.headerView = headerView;
        this.contentLayout = (View)contentLayout;
        this.titleView = titleView;
        this.root = (ViewGroup)root;
        this.subtitleView = (View)subtitleView;
        this.imageView = (View)imageView;
        this.footerView = (View)footerView;
        this.actionView = (View)actionView;
        this.extraView = (View)extraView;
        this.extraAux = extraAux;
        this.dateContent = this.imageView;
        this.toggleIcon = this.headerView;
    }
    
    /**
     * Variant 7, built by bindControls. counter and counterDescription become titleView and
     * subtitleView; the fast, play/pause and slow buttons go to actionView, extraView and
     * extraAux; the Slider goes to contentLayout.
     */
    public DateSectionBinding(final ConstraintLayout root, final Flow headerView, final TextView titleView, final TextView subtitleView, final MaterialButton actionView, final MaterialButton extraView, final Slider contentLayout, final TextView imageView, final TextView footerView, final MaterialButton extraAux) {
        this.layoutVariant = 7;
        this.root = (ViewGroup)root;
        this.headerView = (View)headerView;
        this.titleView = titleView;
        this.subtitleView = (View)subtitleView;
        this.actionView = (View)actionView;
        this.extraView = (View)extraView;
        this.contentLayout = (View)contentLayout;
        this.imageView = (View)imageView;
        this.footerView = (View)footerView;
        this.extraAux = extraAux;
        this.dateContent = this.imageView;
        this.toggleIcon = this.headerView;
    }
    
    /**
     * Looks up the nine player-control views in a fixed order and wraps them as variant 7. view
     * itself must be a ConstraintLayout, or the cast at construction throws ClassCastException.
     */
    public static DateSectionBinding bindControls(final View view) {
        // The id is kept in a local so the failure branch at the end of the chain can name it.
        final int missingId = R.id.controlsFlow;
        // A null result from MediaUtils.findViewByIdRecursive counts as a missing view, and each
        // later lookup runs only if every earlier one succeeded.
        final Flow flow = (Flow)MediaUtils.findViewByIdRecursive(R.id.controlsFlow, view);
        if (flow != null) {
            final int counterId = R.id.counter;
            final TextView counter = (TextView)MediaUtils.findViewByIdRecursive(R.id.counter, view);
            if (counter != null) {
                final int counterDescriptionId = R.id.counterDescription;
                final TextView counterDescription = (TextView)MediaUtils.findViewByIdRecursive(R.id.counterDescription, view);
                if (counterDescription != null) {
                    final int fastButtonId = R.id.fastButton;
                    final MaterialButton fastButton = (MaterialButton)MediaUtils.findViewByIdRecursive(R.id.fastButton, view);
                    if (fastButton != null) {
                        final int playPauseButtonId = R.id.playPauseButton;
                        final MaterialButton playPauseButton = (MaterialButton)MediaUtils.findViewByIdRecursive(R.id.playPauseButton, view);
                        if (playPauseButton != null) {
                            final int seekbarId = R.id.seekbar;
                            final Slider seekbar = (Slider)MediaUtils.findViewByIdRecursive(R.id.seekbar, view);
                            if (seekbar != null) {
                                final int seekbarMaxId = R.id.seekbarMax;
                                final TextView seekbarMax = (TextView)MediaUtils.findViewByIdRecursive(R.id.seekbarMax, view);
                                if (seekbarMax != null) {
                                    final int seekbarMinId = R.id.seekbarMin;
                                    final TextView seekbarMin = (TextView)MediaUtils.findViewByIdRecursive(R.id.seekbarMin, view);
                                    if (seekbarMin != null) {
                                        final int slowButtonId = R.id.slowButton;
                                        final MaterialButton slowButton = (MaterialButton)MediaUtils.findViewByIdRecursive(R.id.slowButton, view);
                                        if (slowButton != null) {
                                            // The argument types (Flow, TextView, TextView,
                                            // MaterialButton, MaterialButton, Slider, TextView,
                                            // TextView, MaterialButton) match only the variant 7
                                            // constructor, so that overload is chosen.
                                            return new DateSectionBinding((ConstraintLayout)view, flow, counter, counterDescription, fastButton, playPauseButton, seekbar, seekbarMax, seekbarMin, slowButton);
                                        }
                                        // Only the first missing id in lookup order is reported.
                                        // If seekbar and slowButton were both absent, the message
                                        // would name seekbar, because the chain stops there.
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(slowButtonId)));
                                    }
                                    else {
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(seekbarMinId)));
                                    }
                                }
                                else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(seekbarMaxId)));
                                }
                            }
                            else {
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(seekbarId)));
                            }
                        }
                        else {
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(playPauseButtonId)));
                        }
                    }
                    else {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(fastButtonId)));
                    }
                }
                else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(counterDescriptionId)));
                }
            }
            else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(counterId)));
            }
        }
        else {
            // Reached when the very first lookup fails. The message carries the full name from
            // Resources.getResourceName, in package:type/entry form.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }
    
    /**
     * Looks up the countdown and timetable views in a fixed order and wraps them as variant 0;
     * view must be a RelativeLayout for the final cast to succeed.
     */
    public static DateSectionBinding bind(final View view) {
        final int missingId = R.id.countdownName;
        // Same lookup-and-throw chain as bindControls, with nine required views.
        final TextView countdownName = (TextView)MediaUtils.findViewByIdRecursive(R.id.countdownName, view);
        if (countdownName != null) {
            final int countdownTimeId = R.id.countdownTime;
            final TextView countdownTime = (TextView)MediaUtils.findViewByIdRecursive(R.id.countdownTime, view);
            if (countdownTime != null) {
                final int timeTableFoldoutId = R.id.timeTableFoldout;
                final ImageView timeTableFoldout = (ImageView)MediaUtils.findViewByIdRecursive(R.id.timeTableFoldout, view);
                if (timeTableFoldout != null) {
                    final int timeTableFoldoutBackgroundId = R.id.timeTableFoldoutBackground;
                    final ImageView timeTableFoldoutBackground = (ImageView)MediaUtils.findViewByIdRecursive(R.id.timeTableFoldoutBackground, view);
                    if (timeTableFoldoutBackground != null) {
                        final int collapsedTimeSlotsId = R.id.timetableCollapsedTimeSlots;
                        final LinearLayout collapsedTimeSlots = (LinearLayout)MediaUtils.findViewByIdRecursive(R.id.timetableCollapsedTimeSlots, view);
                        if (collapsedTimeSlots != null) {
                            final int collapsedTimeSlotsScrollViewId = R.id.timetableCollapsedTimeSlotsScrollView;
                            final HorizontalScrollView collapsedTimeSlotsScrollView = (HorizontalScrollView)MediaUtils.findViewByIdRecursive(R.id.timetableCollapsedTimeSlotsScrollView, view);
                            if (collapsedTimeSlotsScrollView != null) {
                                final int timetableContentId = R.id.timetableContent;
                                final LinearLayout timetableContent = (LinearLayout)MediaUtils.findViewByIdRecursive(R.id.timetableContent, view);
                                if (timetableContent != null) {
                                    final int expandedTimeSlotsId = R.id.timetableExpandedTimeSlots;
                                    final LinearLayout expandedTimeSlots = (LinearLayout)MediaUtils.findViewByIdRecursive(R.id.timetableExpandedTimeSlots, view);
                                    if (expandedTimeSlots != null) {
                                        final int timetableLayoutId = R.id.timetableLayout;
                                        final RelativeLayout timetableLayout = (RelativeLayout)MediaUtils.findViewByIdRecursive(R.id.timetableLayout, view);
                                        if (timetableLayout != null) {
                                            // These argument types select the variant 0
                                            // constructor. timetableLayout lands in headerView and
                                            // so becomes toggleIcon; timetableContent lands in
                                            // imageView and so becomes dateContent.
                                            return new DateSectionBinding((RelativeLayout)view, countdownName, countdownTime, timeTableFoldout, timeTableFoldoutBackground, collapsedTimeSlots, collapsedTimeSlotsScrollView, timetableContent, expandedTimeSlots, timetableLayout);
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(timetableLayoutId)));
                                    }
                                    else {
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(expandedTimeSlotsId)));
                                    }
                                }
                                else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(timetableContentId)));
                                }
                            }
                            else {
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(collapsedTimeSlotsScrollViewId)));
                            }
                        }
                        else {
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(collapsedTimeSlotsId)));
                        }
                    }
                    else {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(timeTableFoldoutBackgroundId)));
                    }
                }
                else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(timeTableFoldoutId)));
                }
            }
            else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(countdownTimeId)));
            }
        }
        else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }
    
    /**
     * Inflates the ticket item layout into viewGroup and binds its views as variant 2. The parent
     * itself is stored as the binding's root view, because no single inflated child is returned.
     */
    public static DateSectionBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // A null parent is rejected up front with NullPointerException("parent"), because the
        // layout is attached to it and every lookup searches inside it.
        if (viewGroup != null) {
            // The two-argument LayoutInflater.inflate attaches the new views to a non-null parent,
            // which is why the lookups below search viewGroup.
            layoutInflater.inflate(R.layout.view_ticket_item, (ViewGroup)viewGroup);
            final int missingId = R.id.bottomSpace;
            final Space bottomSpace = (Space)MediaUtils.findViewByIdRecursive(R.id.bottomSpace, viewGroup);
            if (bottomSpace != null) {
                final int infoUserInitialsId = R.id.infoUserInitials;
                final TextView infoUserInitials = (TextView)MediaUtils.findViewByIdRecursive(R.id.infoUserInitials, viewGroup);
                if (infoUserInitials != null) {
                    final int infoUserLayoutId = R.id.infoUserLayout;
                    final RelativeLayout infoUserLayout = (RelativeLayout)MediaUtils.findViewByIdRecursive(R.id.infoUserLayout, viewGroup);
                    if (infoUserLayout != null) {
                        final int infoUserNameId = R.id.infoUserName;
                        final TextView infoUserName = (TextView)MediaUtils.findViewByIdRecursive(R.id.infoUserName, viewGroup);
                        if (infoUserName != null) {
                            final int infoUserProfileImageId = R.id.infoUserProfileImage;
                            final CircleImageView infoUserProfileImage = (CircleImageView)MediaUtils.findViewByIdRecursive(R.id.infoUserProfileImage, viewGroup);
                            if (infoUserProfileImage != null) {
                                final int noTicketOwnerId = R.id.noTicketOwner;
                                final TextView noTicketOwner = (TextView)MediaUtils.findViewByIdRecursive(R.id.noTicketOwner, viewGroup);
                                if (noTicketOwner != null) {
                                    final int ticketBackgroundId = R.id.ticketBackground;
                                    final ImageView ticketBackground = (ImageView)MediaUtils.findViewByIdRecursive(R.id.ticketBackground, viewGroup);
                                    if (ticketBackground != null) {
                                        final int ticketCodeImageId = R.id.ticketCodeImage;
                                        final ImageView ticketCodeImage = (ImageView)MediaUtils.findViewByIdRecursive(R.id.ticketCodeImage, viewGroup);
                                        if (ticketCodeImage != null) {
                                            final int ticketPropertiesId = R.id.ticketProperties;
                                            final HideNotFullyVisibleChildrenLinearLayout ticketProperties = (HideNotFullyVisibleChildrenLinearLayout)MediaUtils.findViewByIdRecursive(R.id.ticketProperties, viewGroup);
                                            if (ticketProperties != null) {
                                                // viewGroup goes in first, where the variant 2
                                                // constructor stores it as headerView;
                                                // infoUserLayout goes to root.
                                                return new DateSectionBinding(viewGroup, bottomSpace, infoUserInitials, infoUserLayout, infoUserName, infoUserProfileImage, noTicketOwner, ticketBackground, ticketCodeImage, ticketProperties);
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(ticketPropertiesId)));
                                        }
                                        else {
                                            throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(ticketCodeImageId)));
                                        }
                                    }
                                    else {
                                        throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(ticketBackgroundId)));
                                    }
                                }
                                else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(noTicketOwnerId)));
                                }
                            }
                            else {
                                throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(infoUserProfileImageId)));
                            }
                        }
                        else {
                            throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(infoUserNameId)));
                        }
                    }
                    else {
                        throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(infoUserLayoutId)));
                    }
                }
                else {
                    throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(infoUserInitialsId)));
                }
            }
            else {
                throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(missingId)));
            }
        }
        else {
            throw new NullPointerException("parent");
        }
    }
    
    /**
     * Every branch casts root to ConstraintLayout, so this works only for variants 3 to 7. On
     * variants 0, 1 and 2 root is a RelativeLayout and the cast throws ClassCastException. The
     * explicit cases return the same value as the default.
     */
    public ConstraintLayout getConstraintRoot() {
        switch (this.layoutVariant) {
            default: {
                return (ConstraintLayout)this.root;
            }
            case 6: {
                return (ConstraintLayout)this.root;
            }
            case 5: {
                return (ConstraintLayout)this.root;
            }
            case 4: {
                return (ConstraintLayout)this.root;
            }
        }
    }
    
    // Variant 0 views under the names the chat timetable callers read (see bind).
    public TextView getCountdownName() { return this.titleView; }
    /**
     * Returns the same view as getCountdownName; in variant 0 that is the countdownName view found
     * by bind.
     */
    public TextView getMessageText() { return this.titleView; }
    /**
     * getCountdownTime and getCountdownText both cast subtitleView, which holds countdownTime in
     * variant 0.
     */
    public TextView getCountdownTime() { return (TextView)this.subtitleView; }
    public TextView getCountdownText() { return (TextView)this.subtitleView; }
    /**
     * These casts hold only for variant 0. On a variant 7 binding, actionView is a MaterialButton,
     * so getTimeTableFoldout would throw ClassCastException.
     */
    public ImageView getTimeTableFoldout() { return (ImageView)this.actionView; }
    public ImageView getTimeTableFoldoutBackground() { return (ImageView)this.extraView; }
    public LinearLayout getTimetableCollapsedTimeSlots() { return (LinearLayout)this.contentLayout; }
    /**
     * extraAux is typed Object, so this cast is the only check that it holds the scroll view.
     */
    public HorizontalScrollView getTimetableCollapsedTimeSlotsScrollView() { return (HorizontalScrollView)this.extraAux; }
    public LinearLayout getTimetableContent() { return (LinearLayout)this.imageView; }
    public LinearLayout getTimetableExpandedTimeSlots() { return (LinearLayout)this.footerView; }
    /**
     * getTimeSlotsContainer and getCountdownContainer both return headerView, which in variant 0
     * is timetableLayout and also toggleIcon.
     */
    public RelativeLayout getTimeSlotsContainer() { return (RelativeLayout)this.headerView; }
    public RelativeLayout getCountdownContainer() { return (RelativeLayout)this.headerView; }
    
    // Variant 2 views under the names the ticket view reads (see inflate).
    public Space getBottomSpace() { return (Space)this.contentLayout; }
    /**
     * These getters are valid only on a variant 2 binding built by inflate; each maps one slot
     * back to a ticket layout view it looked up.
     */
    public TextView getInfoUserInitials() { return this.titleView; }
    /**
     * Returns root, which is infoUserLayout, not the parent that getRoot gives for this variant.
     */
    public RelativeLayout getInfoUserLayout() { return (RelativeLayout)this.root; }
    /**
     * getOwnerName reads subtitleView, which inflate fills with infoUserName.
     */
    public TextView getOwnerName() { return (TextView)this.subtitleView; }
    public CircleImageView getInfoUserProfileImage() { return (CircleImageView)this.imageView; }
    public TextView getNoTicketOwner() { return (TextView)this.footerView; }
    /**
     * getArtworkImage is the ticketBackground view and getProofCodeImage the ticketCodeImage view,
     * taken from actionView and extraView.
     */
    public ImageView getArtworkImage() { return (ImageView)this.actionView; }
    public ImageView getProofCodeImage() { return (ImageView)this.extraView; }
    public HideNotFullyVisibleChildrenLinearLayout getPropertyContainer() { return (HideNotFullyVisibleChildrenLinearLayout)this.extraAux; }
    
    // Variant 1 views under the names the survey holder reads.
    public LinearLayout getButtonToolbar() { return (LinearLayout)this.contentLayout; }
    /**
     * Only a variant 1 binding stores a ChatAvatarAndTimeView in extraView; other variants throw
     * ClassCastException here.
     */
    public ChatAvatarAndTimeView getChatSenderAndTime() { return (ChatAvatarAndTimeView)this.extraView; }
    /**
     * Returns a nested binding rather than a view, which is why extraAux is typed Object.
     */
    public TitleSubtitleBinding getItemChatMessageSender() { return (TitleSubtitleBinding)this.extraAux; }
    public TextView getSurveyBody() { return this.titleView; }
    public LinearLayout getSurveyContent() { return (LinearLayout)this.imageView; }
    public ImageView getSurveyImage() { return (ImageView)this.actionView; }
    /**
     * getSurveyRoot is headerView, not root; the outer RelativeLayout in root is what getRoot
     * returns for variant 1.
     */
    public RelativeLayout getSurveyRoot() { return (RelativeLayout)this.headerView; }
    public LinearLayout getSurveyQuestions() { return (LinearLayout)this.footerView; }
    public TextView getSurveyTitle() { return (TextView)this.subtitleView; }
    
    /**
     * Picks the root by variant: the ConstraintLayout root for 4 to 7 and any other value,
     * contentLayout for 3, the inflate parent in headerView for 2, and the RelativeLayout root for
     * 0 and 1.
     */
    @Override
    public View getRoot() {
        switch (this.layoutVariant) {
            default:
            case 7:
            case 6:
            case 5:
            case 4: {
                // The default shares this branch, but the constructors only set 0 to 7, so in
                // practice only variants 4 to 7 reach it.
                return (View)this.getConstraintRoot();
            }
            case 3: {
                // Variant 3 returns the LinearLayout in contentLayout even though root holds a
                // ConstraintLayout.
                return (LinearLayout)this.contentLayout;
            }
            case 2: {
                return this.headerView;
            }
            case 0:
            case 1: {
                return (RelativeLayout)this.root;
            }
        }
    }
}
