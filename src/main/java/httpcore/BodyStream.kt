package httpcore

typealias BodyStream = okhttp3.ResponseBody
