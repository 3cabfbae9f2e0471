/*
 * Displays one purchased ticket: a row per item property, artwork, a proof code image, and the
 * owner's name with a photo or initials, all filled by setContent from TicketItemViewData. Images
 * load through the app's Glide request manager, either from an image path string or, when external
 * image metadata is off, from an ImageKey served by the loader registered in CloseAppGlideModule.
 * onMeasure derives text sizes, margins and padding from the measured property container and
 * reapplies them to every row through updatePropertyRow. setContent also calls updatePropertyRow
 * for new rows, so rows built before the first measure keep their layout sizes until the next
 * pass.
 */
package com.garnoro.close.ui.tickets.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat2.MultiKindComparator
import app.glide.AppRequestManager
import app.telemetry.ViewVisibility
import app.ui.binding.DateSectionBinding
import app.ui.binding.LabeledRowBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.mylaps.eventapp.ljubljanamarathon.R
import image.ImageKey
import com.bumptech.glide.signature.ObjectKey as DurationTransform
import enums.ImageType
import app.chat.model.PurchasedItemProperty
import ticket.view.TicketItemViewData
import views.ViewLookup

class TicketItemView : ConstraintLayout {

    private val binding: DateSectionBinding

    /**
     * The text sizes and propertyMargin are in pixels. All three stay 0 until onMeasure sees a
     * non-zero container height and view width, and updatePropertyRow treats 0 as not yet known.
     */
    private var titleTextSize = 0f
    private var contactTextSize = 0f
    private var propertyMargin = 0
    /**
     * The initializer sets false, but init runs after it and sets true, so new views load artwork
     * by path until setUsingExternalImageMeta(false) is called.
     */
    private var usingExternalImageMeta: Boolean = false

    /**
     * Read by setContent: the no-owner text appears only when this flag and showsTicketOwners are
     * both true.
     */
    var showsNoTicketOwnerText: Boolean = true
        set(value) {
            field = value
            binding.noTicketOwner.visibility = View.GONE
        }

    /**
     * Also sets bottomSpace visibility right away. setContent shows the owner block only while
     * this is true.
     */
    var showsTicketOwners: Boolean = true
        set(value) {
            field = value
            binding.bottomSpace.visibility = if (value) 0 else View.GONE
        }

    /**
     * Drawable resource applied as the placeholder on artwork requests; null means no placeholder.
     */
    var ticketBackgroundPlaceholderResId: Int? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context) : super(context)

    /**
     * Runs for both constructors after the superclass constructor; inflating with this as parent
     * attaches the layout.
     */
    init {
        usingExternalImageMeta = true
        binding = DateSectionBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Shows exactly one of the owner layout and the no-owner text.
     */
    private fun setHasOwnerViewState(hasTicketOwner: Boolean) {
        binding.infoUserLayout.visibility = if (hasTicketOwner) 0 else View.GONE
        binding.noTicketOwner.visibility = if (hasTicketOwner) View.GONE else 0
    }

    /**
     * Text sizes change only once both are known and differ from the row's current sizes. The
     * margin changes only when it is known and differs from leftMargin; the row then gets a copy
     * of its params with both side margins set. Only if something changed, and the container
     * already has a height, is the row measured again with exactly that height and an unspecified
     * width (spec 0).
     */
    private fun updatePropertyRow(view: View, h: LabeledRowBinding) {
        var flag = false

        if (titleTextSize > 0f && contactTextSize > 0f) {
            val field = h.titleView
            val c = h.subtitleView
            val f1 = field.getTextSize()
            val textSize = c.getTextSize()
            if (titleTextSize != f1 || contactTextSize != textSize) {
                flag = true
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, the same unit getTextSize returns, so the
                // comparison above holds on the next pass.
                field.setTextSize(0, titleTextSize)
                c.setTextSize(0, contactTextSize)
            }
        }

        val params = view.layoutParams as LinearLayout.LayoutParams
        if (propertyMargin > 0 && params.leftMargin != propertyMargin) {
            flag = true
            val r = LinearLayout.LayoutParams(params)
            r.leftMargin = propertyMargin
            r.rightMargin = propertyMargin
            view.layoutParams = r
        }

        if (flag) {
            val container = binding.propertyContainer
            if (container.height > 0)
                view.measure(0, View.MeasureSpec.makeMeasureSpec(container.height, View.MeasureSpec.EXACTLY))
        }
    }

    /**
     * Example: a container measured 100 px high in a view 1000 px wide gives a 30 px title, a 36
     * px value, a 20 px row margin and 80 px container side padding. Rows that already match are
     * left unchanged, so repeated passes don't remeasure them. Each child must be a LinearLayout
     * holding both property TextViews, or this throws NullPointerException or ClassCastException.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val container = binding.propertyContainer
        if (container.measuredHeight != 0 && measuredWidth != 0) {
            titleTextSize = container.measuredHeight.toFloat() * 0.3f
            contactTextSize = container.measuredHeight.toFloat() * 0.36f
            propertyMargin = (measuredWidth.toFloat() * 0.02f).toInt()
            val padding = (measuredWidth.toFloat() * 0.08f).toInt()
            val ctx = container
            container.setPadding(padding, 0, padding, 0)
            val childCount: Int = container.childCount
            var i = 0
            while (i < childCount) {
                val c = ctx.getChildAt(i)
                val descriptionView = ViewLookup.findChildViewById<TextView>(R.id.ticketPropertyName, c)
                    ?: throw NullPointerException("Missing required view with ID: " + c.resources.getResourceName(R.id.ticketPropertyName))
                val answerView = ViewLookup.findChildViewById<TextView>(R.id.ticketPropertyValue, c)
                    ?: throw NullPointerException("Missing required view with ID: " + c.resources.getResourceName(R.id.ticketPropertyValue))

                updatePropertyRow(c, LabeledRowBinding(c as LinearLayout, descriptionView, answerView, 0))
                i++
            }
        }
    }

    /**
     * Applies one color to both the owner name and the no-owner text.
     */
    fun setContactTextColor(color: Int) {
        binding.noTicketOwner.setTextColor(color)
        binding.ownerName.setTextColor(color)
    }

    fun setUsingExternalImageMeta(value: Boolean) {
        usingExternalImageMeta = value
    }

    /**
     * A null argument leaves every view as it was.
     */
    fun setContent(data: TicketItemViewData?) {

        if (data != null) {
            val purchasedItemFull = data.purchasedItemFull

            // Sorted copy of the properties. The container is emptied before rows are added, so
            // repeated calls don't duplicate rows.
            val properties = purchasedItemFull.properties.sortedWith(MultiKindComparator(29))

            val hasProperties = properties.isNotEmpty()
            val container = binding.propertyContainer
            if (hasProperties) {
                ViewVisibility.show(container)
                container.removeAllViews()
                val iterator: Iterator<PurchasedItemProperty> = properties.iterator()
                while (iterator.hasNext()) {
                    var p = iterator.next()
                    // Inflated against the container for its layout params but not attached, so
                    // styling and text are set before addView.
                    val view = LayoutInflater.from(this.context).inflate(R.layout.item_purchased_ticket_property_value, container, false)
                    val namePort = ViewLookup.findChildViewById<TextView>(R.id.ticketPropertyName, view)
                        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ticketPropertyName))
                    val valuePort = ViewLookup.findChildViewById<TextView>(R.id.ticketPropertyValue, view)
                        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ticketPropertyValue))

                    val layout = view as LinearLayout
                    updatePropertyRow(layout, LabeledRowBinding(layout, namePort, valuePort, 0))
                    namePort.setText(p.keyName)
                    valuePort.setText(p.value)

                    container.addView(layout)
                }
            }
            else
                ViewVisibility.hide(container)

            val artworkImage = data.artworkImage
            // Path mode passes imagePath, which is null when artworkImage is null. The placeholder
            // and the updatedAt key are applied only when present.
            if (usingExternalImageMeta) {
                val request = (Glide.with(this.context) as AppRequestManager).loadString(artworkImage?.imagePath)
                val v = ticketBackgroundPlaceholderResId
                if (v != null)
                    request.placeholderResId(v)

                // Wraps updatedAt in Glide's ObjectKey, so equal timestamps give equal keys, and
                // passes it to setTransition.
                artworkImage?.updatedAt.also {
                    if (it != null) request.setTransition(DurationTransform(it))
                }

                request.into(binding.artworkImage)
            }
            else {
                // Clears the previous bitmap, then requests by an ImageKey built from the
                // TICKET_ARTWORK name and the purchased item's uuid.
                binding.artworkImage.setImageBitmap(null)

                if (!usingExternalImageMeta) {
                    var imageKey = (Glide.with(this.context) as AppRequestManager).loadModel(ImageKey(ImageType.TICKET_ARTWORK.name, purchasedItemFull.purchasedItem.uuid))
                    val v = ticketBackgroundPlaceholderResId
                    if (v != null)
                        imageKey.placeholderResId(v)

                    artworkImage?.updatedAt.also {
                        if (it != null) imageKey.setTransition(DurationTransform(it))
                    }

                    imageKey.into(binding.artworkImage)
                }
            }

            val qrCodeImage = data.proofCodeImage
            // Without a proof code image the bitmap is cleared, so no earlier code stays visible.
            if (qrCodeImage != null) {
                val request = (Glide.with(this.context) as AppRequestManager).loadString(qrCodeImage.imagePath)

                qrCodeImage.updatedAt.also {
                    if (it != null) request.setTransition(DurationTransform(it))
                }
                request.into(binding.proofCodeImage)
            }
            else
                binding.proofCodeImage.setImageBitmap(null)


            val owner = data.owner
            // The owner block shows only when an owner exists and showsTicketOwners is true. With
            // an image, the initials are hidden and the photo loads at normal priority; otherwise
            // the initials are shown.
            if (owner != null && showsTicketOwners) {
                setHasOwnerViewState(true)
                binding.ownerName.text = owner.displayName
                val textView = binding.infoUserInitials
                val image = owner.image

                if (image != null) {
                    textView.visibility = View.GONE
                    val c1 = binding.infoUserProfileImage
                    val userContext: Context? = context
                    if (userContext != null)
                        (Glide.with(userContext) as AppRequestManager).loadString(image.imagePath)
                            .setTransition(DurationTransform(image.updatedAt))
                            .priority(Priority.NORMAL)
                            .into(c1)
                }
                else {
                    textView.visibility = View.VISIBLE
                    textView.text = owner.initials
                }
            }
            else {
              // With no owner, or with owners hidden, the no-owner text shows only when both flags
              // are true; otherwise both owner views are hidden.
              if(showsNoTicketOwnerText && showsTicketOwners) {
                  setHasOwnerViewState(false)
              }
              else {
                  binding.noTicketOwner.visibility = View.GONE
                  binding.infoUserLayout.visibility = View.GONE
              }
            }
        }
    }
}
