/*
 * Holds a fraction as two longs built from 32-bit ints, read as signed or unsigned. It is exposed
 * as a Number and as readable text.
 */
package app.util.bytes;

import java.text.NumberFormat;

public final class Rational extends Number {
	private static final long serialVersionUID = -8412262656468158691L;
	public final long denominator;
	public final long numerator;

	// When unsigned is set, both values are read as unsigned 32-bit numbers.
	public Rational(final int numerator, final int denominator, final boolean unsigned) {
		super();
		if (unsigned) {
			// The mask widens without sign extension, so -1 becomes 4294967295 instead of -1.
			this.numerator = (numerator & 0xFFFFFFFFL);
			this.denominator = (denominator & 0xFFFFFFFFL);
		} else {
			this.numerator = numerator;
			this.denominator = denominator;
		}
	}

	@Override
	public final double doubleValue() {
		// A zero denominator gives infinity or NaN here, while intValue and longValue throw
		// ArithmeticException for it.
		return (double) this.numerator / this.denominator;
	}

	@Override
	public final float floatValue() {
		return (float) this.doubleValue();
	}

	@Override
	public final int intValue() {
		// Long division truncates toward zero: 7/2 gives 3 and -7/2 gives -3.
		return (int) (this.numerator / this.denominator);
	}

	@Override
	public final long longValue() {
		return this.numerator / this.denominator;
	}

	@Override
	public final String toString() {
		long n = this.denominator;
		long n2 = this.numerator;
		if (n == 0L) {
			return "Invalid rational (" + n2 + "/" + n + ")";
		}
		final NumberFormat instance = NumberFormat.getInstance();
		// An exact quotient prints as a whole number, so 6/3 prints 2. Otherwise 1/3 prints the
		// fraction followed by its locale-formatted decimal in brackets.
		if (n2 % n == 0L) {
			return instance.format(n2 / n);
		}
		return n2 + "/" + n + " (" + instance.format((double) n2 / n) + ")";
	}
}
