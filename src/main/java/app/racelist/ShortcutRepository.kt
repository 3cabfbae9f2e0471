/*
 * Reaches private members of Compose's SlotWriter from outside the runtime. Each field or method
 * is looked up once by name with Java reflection and made accessible. It is then kept in a lazy
 * value and read, written or invoked on whichever writer is the receiver. The suppressions let the
 * file name internal Compose members such as size, currentGroup and groupSize directly. Lookups
 * match names and exact parameter types, so a runtime without a matching member throws
 * NoSuchFieldException or NoSuchMethodException when the accessor is first used, not when the file
 * loads. Exceptions thrown by a reflected method arrive wrapped in InvocationTargetException.
 */
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST"
)

package app.racelist

import androidx.compose.runtime.Anchor
import androidx.compose.runtime.GroupSourceInformation
import androidx.compose.runtime.SlotWriter
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Compose's slot table writer. Moving a group from one table to another works on the writer's
 * private state (its group and slot arrays, gaps and anchors); the members below reach that state
 * on the real writer.
 */
typealias ShortcutRepository = SlotWriter

/**
 * Parameter type for the method lookups below: getDeclaredMethod matches declared parameter types
 * exactly, so an int parameter is found only under the primitive int class.
 */
private val INT = Int::class.javaPrimitiveType!!

/**
 * getDeclaredField sees only fields declared on SlotWriter itself, of any visibility; setting
 * isAccessible lets the later get and set calls pass the private check.
 */
private fun writerField(name: String): Field =
    SlotWriter::class.java.getDeclaredField(name).apply { isAccessible = true }

/**
 * The lookup uses the writer's own member name, which can differ from the extension that wraps it,
 * as parent does for parentOf and updateContainsMark for propagateMark.
 */
private fun writerMethod(name: String, vararg types: Class<*>): Method =
    SlotWriter::class.java.getDeclaredMethod(name, *types).apply { isAccessible = true }

/**
 * Each lookup runs on first use and its result is shared by all writers; a lookup that throws is
 * not cached, so it is tried again on the next access.
 */
private val groupsField by lazy { writerField("groups") }
private val slotsField by lazy { writerField("slots") }
private val anchorsField by lazy { writerField("anchors") }
private val sourceInformationField by lazy { writerField("sourceInformationMap") }
private val groupGapStartField by lazy { writerField("groupGapStart") }
private val slotsGapStartField by lazy { writerField("slotsGapStart") }
private val slotsGapLenField by lazy { writerField("slotsGapLen") }
private val slotsGapOwnerField by lazy { writerField("slotsGapOwner") }
private val currentSlotField by lazy { writerField("currentSlot") }
private val currentGroupField by lazy { writerField("currentGroup") }
private val nodeCountField by lazy { writerField("nodeCount") }
private val groupIndexToAddressMethod by lazy { writerMethod("groupIndexToAddress", INT) }
private val dataIndexMethod by lazy { writerMethod("dataIndex", IntArray::class.java, INT) }
private val parentMethod by lazy { writerMethod("parent", IntArray::class.java, INT) }
private val insertGroupsMethod by lazy { writerMethod("insertGroups", INT) }
private val insertSlotsMethod by lazy { writerMethod("insertSlots", INT, INT) }
private val moveGroupGapToMethod by lazy { writerMethod("moveGroupGapTo", INT) }
private val moveSlotGapToMethod by lazy { writerMethod("moveSlotGapTo", INT, INT) }
private val removeGroupsMethod by lazy { writerMethod("removeGroups", INT, INT) }
private val removeSlotsMethod by lazy { writerMethod("removeSlots", INT, INT, INT) }
private val sourceInformationOfMethod by lazy { writerMethod("sourceInformationOf", INT) }
private val updateContainsMarkMethod by lazy { writerMethod("updateContainsMark", INT) }

/** The group records, five ints per group. */
val SlotWriter.groups: IntArray
    get() = groupsField.get(this) as IntArray

/** The slot values of all groups. */
val SlotWriter.slots: Array<Any?>
    get() = slotsField.get(this) as Array<Any?>

/** The anchors into this table, sorted by location. */
val SlotWriter.anchors: ArrayList<Anchor>
    get() = anchorsField.get(this) as ArrayList<Anchor>

/** Source information recorded per anchor, when the table collects it. */
val SlotWriter.sourceInformation: HashMap<Anchor, GroupSourceInformation>?
    get() = sourceInformationField.get(this) as HashMap<Anchor, GroupSourceInformation>?

val SlotWriter.groupGapStart: Int
    get() = groupGapStartField.getInt(this)

val SlotWriter.slotsGapStart: Int
    get() = slotsGapStartField.getInt(this)

/**
 * Reads the field named slotsGapLen.
 */
val SlotWriter.slotsGapLength: Int
    get() = slotsGapLenField.getInt(this)

/** The group that owns the slot gap. */
var SlotWriter.slotsGapOwner: Int
    get() = slotsGapOwnerField.getInt(this)
    set(value) = slotsGapOwnerField.setInt(this, value)

/** The slot the writer is at. */
var SlotWriter.currentSlot: Int
    get() = currentSlotField.getInt(this)
    set(value) = currentSlotField.setInt(this, value)

/** The number of nodes written into the current group so far. */
var SlotWriter.nodeCount: Int
    get() = nodeCountField.getInt(this)
    set(value) = nodeCountField.setInt(this, value)

/** Moves the writer's current group to [index]. */
fun SlotWriter.assignCurrentGroup(index: Int) = currentGroupField.setInt(this, index)

/** The number of groups in the table, not counting the gap. */
fun SlotWriter.effectiveSize(): Int = size

/**
 * invoke boxes the index and returns the int result boxed; the cast unboxes it.
 */
fun SlotWriter.groupIndexToAddress(index: Int): Int = groupIndexToAddressMethod.invoke(this, index) as Int

/** The index of the first slot of the group at [address] in [groups]. */
fun SlotWriter.dataIndex(groups: IntArray, address: Int): Int = dataIndexMethod.invoke(this, groups, address) as Int

/** The parent index of the group at [index], or -1 for a root group. */
fun SlotWriter.parentOf(groups: IntArray, index: Int): Int = parentMethod.invoke(this, groups, index) as Int

/** Opens room for [size] groups at the current group. */
fun SlotWriter.insertGroups(size: Int) {
    // The room opens at the current group, so place the writer with assignCurrentGroup before
    // calling this.
    insertGroupsMethod.invoke(this, size)
}

/** Opens room for [size] slots at the current slot of [group]. */
fun SlotWriter.insertSlots(size: Int, group: Int) {
    // Likewise the room opens at currentSlot, which must be set before the call.
    insertSlotsMethod.invoke(this, size, group)
}

fun SlotWriter.moveGroupGapTo(index: Int) {
    moveGroupGapToMethod.invoke(this, index)
}

fun SlotWriter.moveSlotGapTo(index: Int, group: Int) {
    moveSlotGapToMethod.invoke(this, index, group)
}

/** Removes [len] groups from [start]; true when anchors were removed with them. */
fun SlotWriter.removeGroups(start: Int, len: Int): Boolean = removeGroupsMethod.invoke(this, start, len) as Boolean

fun SlotWriter.removeSlots(start: Int, len: Int, group: Int) {
    removeSlotsMethod.invoke(this, start, len, group)
}

/** Marks [group] and its parents as containing a marked group. */
fun SlotWriter.propagateMark(group: Int) {
    updateContainsMarkMethod.invoke(this, group)
}

/**
 * Records the group just inserted before the current group as the last child of [parent] in the
 * parent's source information, when the table collects it.
 */
fun SlotWriter.updateGroupInfo(parent: Int) {
    // sourceInformationOf gives null when the table keeps no source information for parent, and
    // nothing is recorded then.
    val info = sourceInformationOfMethod.invoke(this, parent) as GroupSourceInformation? ?: return
    // The walk starts at the first child, parent + 1, and jumps a whole subtree per step by its
    // groupSize. predecessor ends as the last sibling before the current group, or -1 when there
    // is none. Example: parent 10 with children at 11 (size 3) and 14 (size 2), and currentGroup
    // 16. The walk steps 11, 14, 16 and leaves predecessor at 14.
    var predecessor = -1
    var child = parent + 1
    val endGroup = currentGroup
    while (child < endGroup) {
        predecessor = child
        child += groupSize(child)
    }
    info.addGroupAfter(this, predecessor, endGroup)
}

/**
 * The data anchor stored for slot [index]: indexes after the slot gap are stored as negative
 * distances from the end, so they stay valid when the gap moves.
 */
fun SlotWriter.Companion.dataIndexToAnchor(index: Int, gapStart: Int, gapLen: Int, capacity: Int): Int =
    if (index > gapStart) -((capacity - gapLen) - index + 1) else index
