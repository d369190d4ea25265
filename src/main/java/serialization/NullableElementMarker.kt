/*
 * Holds one mutable flag, which stays false until a caller sets it.
 */
package serialization

/**
 * Marks, while a JSON object is read, whether the element last found absent is a required nullable one, which
 * reads as null.
 */
class NullableElementMarker {
    var unmarkedNull = false
}
