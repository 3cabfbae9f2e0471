package ui.event.filter;

/**
 * Wraps the holder so it can be registered on each picker built by createDatePicker.
 */
public final class PickerOwner {
    public final DateRangePickerHolder picker;

    public PickerOwner(DateRangePickerHolder dateRangePickerHolder) {
        this.picker = dateRangePickerHolder;
    }
}
