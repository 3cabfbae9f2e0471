/*
 * Pairs a filter preset with whether it is selected, and serves as the item type the preset
 * adapter lists.
 */
package app.eventfilter;

import nu.veldezo.event_core.data.model.EventFilterPreset;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableEventFilterPreset {
    
    public final EventFilterPreset preset;
    
    public final boolean isSelected;
    
    public SelectableEventFilterPreset(EventFilterPreset eventFilterPreset, boolean isSelected) {
        
        // getClass() throws NullPointerException on a null preset, so preset is never null.
        eventFilterPreset.getClass();
        
        this.preset = eventFilterPreset;
        
        this.isSelected = isSelected;
    
    }
    
    @Override

    public final boolean equals(Object obj) {
        
        if (this == obj) {
            
            return true;
        
        }
        
        // Both fields must match, so the same preset with a different isSelected is unequal and a
        // selection change yields a different item.
        if (obj instanceof SelectableEventFilterPreset) {
            
            SelectableEventFilterPreset selectableEventFilterPreset = (SelectableEventFilterPreset) obj;
            
            if (Intrinsics.areEqual(this.preset, selectableEventFilterPreset.preset)) {
                
                return this.isSelected == selectableEventFilterPreset.isSelected;
            
            }
        
        }
        
        return false;
    
    }
    
    @Override

    public final int hashCode() {
        
        // Matches equals: the preset's hash times 31 plus the flag's hash, so equal items hash
        // alike.
        return Boolean.hashCode(this.isSelected) + (this.preset.hashCode() * 31);
    
    }
    
    @Override

    public final String toString() {
        
        return "SelectableEventFilterPreset(preset=" + this.preset + ", isSelected=" + this.isSelected + ')';
    
    }

}
