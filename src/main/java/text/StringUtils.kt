package text

object StringUtils {

    fun concat(first: String, second: String): String = first + second
}
