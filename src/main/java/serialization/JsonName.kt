package serialization

/**
 * The name a field or enum constant has in the server's JSON, read and written by Gson.
 */
typealias JsonName = com.google.gson.annotations.SerializedName
