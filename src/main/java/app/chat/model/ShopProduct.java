/*
 * Immutable description of a shop product. It holds a uuid, numeric type and template codes, an
 * image count, texts, quantity limits with a starting quantity, a currency, optional price, tax
 * and price including tax, and a list of payment options. equals and hashCode compare all fifteen
 * fields, and toString prints them in declaration order.
 */
package app.chat.model;

import java.util.List;

public final class ShopProduct {
    public final String uuid;
    public final long typeCode;
    public final long templateCode;
    public final int numberOfImages;
    public final String name;
    public final String description;
    public final int minimumQuantity;
    public final int maximumQuantity;
    public final int startQuantity;
    public final String buyButtonText;
    public final String currency;
    /**
     * price, tax and priceInclTax are boxed, so each may be null. priceInclTax is stored as passed
     * and is not derived from price and tax here.
     */
    public final Integer price;
    public final Integer tax;
    public final Integer priceInclTax;
    /**
     * Kept by reference because the constructor does not copy it. If the caller later adds or
     * removes an option, this product's equals and hashCode change with it.
     */
    public final List<String> paymentOptions;

    /**
     * Takes the quantity values as given; no relation among minimumQuantity, startQuantity and
     * maximumQuantity is checked here.
     */
    public ShopProduct(String uuid, long typeCode, long templateCode, int numberOfImages, String name, String description, int minimumQuantity, int maximumQuantity, int startQuantity, String buyButtonText, String currency, Integer price, Integer tax, Integer priceInclTax, List<String> paymentOptions) {
        this.uuid = uuid;
        this.typeCode = typeCode;
        this.templateCode = templateCode;
        this.numberOfImages = numberOfImages;
        this.name = name;
        this.description = description;
        this.minimumQuantity = minimumQuantity;
        this.maximumQuantity = maximumQuantity;
        this.startQuantity = startQuantity;
        this.buyButtonText = buyButtonText;
        this.currency = currency;
        this.price = price;
        this.tax = tax;
        this.priceInclTax = priceInclTax;
        this.paymentOptions = paymentOptions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShopProduct)) return false;

        ShopProduct that = (ShopProduct) o;

        // uuid and paymentOptions are used without null checks in equals and hashCode, so both
        // must be non-null; all other reference fields are null-guarded and match only another
        // null.
        if (!uuid.equals(that.uuid)) return false;
        if (typeCode != that.typeCode) return false;
        if (templateCode != that.templateCode) return false;
        if (numberOfImages != that.numberOfImages) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        if (minimumQuantity != that.minimumQuantity) return false;
        if (maximumQuantity != that.maximumQuantity) return false;
        if (startQuantity != that.startQuantity) return false;
        if (buyButtonText != null ? !buyButtonText.equals(that.buyButtonText) : that.buyButtonText != null)
            return false;
        if (currency != null ? !currency.equals(that.currency) : that.currency != null)
            return false;
        if (price != null ? !price.equals(that.price) : that.price != null) return false;
        if (tax != null ? !tax.equals(that.tax) : that.tax != null) return false;
        if (priceInclTax != null ? !priceInclTax.equals(that.priceInclTax) : that.priceInclTax != null)
            return false;
        // List equality is positional, so options [a, b] and [b, a] make two products unequal, and
        // an empty list equals only another empty list.
        return paymentOptions.equals(that.paymentOptions);
    }

    @Override
    public int hashCode() {
        // int fields are added unchanged, with wrap on overflow. Two products that differ only by
        // maximumQuantity 10 versus 11 get hashes that differ by 31 to the seventh power, wrapped
        // to int, since seven fields follow it.
        int result = uuid.hashCode();
        result = 31 * result + Long.hashCode(typeCode);
        result = 31 * result + Long.hashCode(templateCode);
        result = 31 * result + numberOfImages;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + minimumQuantity;
        result = 31 * result + maximumQuantity;
        result = 31 * result + startQuantity;
        result = 31 * result + (buyButtonText != null ? buyButtonText.hashCode() : 0);
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        result = 31 * result + (price != null ? price.hashCode() : 0);
        result = 31 * result + (tax != null ? tax.hashCode() : 0);
        result = 31 * result + (priceInclTax != null ? priceInclTax.hashCode() : 0);
        result = 31 * result + paymentOptions.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ShopProduct(" +
                "uuid=" + uuid +
                ", typeCode=" + typeCode +
                ", templateCode=" + templateCode +
                ", numberOfImages=" + numberOfImages +
                ", name=" + name +
                ", description=" + description +
                ", minimumQuantity=" + minimumQuantity +
                ", maximumQuantity=" + maximumQuantity +
                ", startQuantity=" + startQuantity +
                ", buyButtonText=" + buyButtonText +
                ", currency=" + currency +
                ", price=" + price +
                ", tax=" + tax +
                ", priceInclTax=" + priceInclTax +
                ", paymentOptions=" + paymentOptions +
                ')';
    }
}
