package app;

/**
 * Attribute id arrays; the order of each array sets the index used when reading its values.
 */
public abstract class StyleableAttributes {
    // SwitchItem's colour, divider and title: the ids aapt gives toggleIcon, toggleOption and
    // toggleText, as for RoleToggle below (FilterButton's attrsSecondary: its icon and text).
    public static final int[] attrsCompact = {com.mylaps.eventapp.ljubljanamarathon.R.attr.toggleIcon,
            com.mylaps.eventapp.ljubljanamarathon.R.attr.toggleOption, com.mylaps.eventapp.ljubljanamarathon.R.attr.toggleText};
    // RoleToggle's icon, option, text and title: aapt puts attributes in type 0x01, so these are
    // the ids it gives them (in this order, which is also theirs).
    public static final int[] attrsExtended = {com.mylaps.eventapp.ljubljanamarathon.R.attr.toggleIcon,
            com.mylaps.eventapp.ljubljanamarathon.R.attr.toggleOption, com.mylaps.eventapp.ljubljanamarathon.R.attr.toggleText,
            com.mylaps.eventapp.ljubljanamarathon.R.attr.toggleTitle};
    public static final int[] attrsMain = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968689,
            2130968690, 2130968993, 2130969142, 2130969299, 2130969302, 2130969303, 2130969304, 2130969307, 2130969308,
            2130969771, 2130969806, 2130969814, 2130969903, 2130969904, 2130970084};
    public static final int[] attrsPrimary = {2130969926, 2130969935, 2130970068};
    public static final int[] attrsSecondary = {com.mylaps.eventapp.ljubljanamarathon.R.attr.toggleIcon,
            com.mylaps.eventapp.ljubljanamarathon.R.attr.toggleText};
}
