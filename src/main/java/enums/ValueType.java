/*
 * Since STRING is the only constant, every stored value comes back as text.
 */
package enums;

/**
 * The type a chat_storage value is read back as. Stored in the database by name.
 */
public enum ValueType {
    STRING
}
