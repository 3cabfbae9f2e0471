package classfilter;

/**
 * Marks a provider that contributes extra members to a class; ClassMemberProvider and MemberFilter
 * carry the lookups themselves.
 */
public interface MemberProvider {
}
