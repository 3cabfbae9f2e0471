/*
 * Joins parts with Java's + operator, which writes each part through String.valueOf, so join("a",
 * null, "c") gives "anullc". The class has only static methods and cannot be made.
 */
package strings;

/**
 * Joins string parts in order; a null part is written as "null", as string concatenation does.
 */
public final class StringConcat {

    private StringConcat() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /** The two parts joined; a non-string part is written as its toString. */
    public static String join(String first, Object second) {
        return first + second;
    }
}
