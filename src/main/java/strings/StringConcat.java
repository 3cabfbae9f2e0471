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
}
