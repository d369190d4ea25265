/*
 * Publishes each UserData it receives as the repository subject's newest value, which current and
 * future subscribers then see.
 */
package usermanagement

import com.norrivia.user.data.model.UserData
import io.reactivex.rxjava3.functions.Consumer

/**
 * Keeps the user's data it takes in [repository] ([kind] 11).
 */
class RepositoryConsumer(private val repository: UserRepository, val kind: Int) : Consumer<UserData> {
    override fun accept(user: UserData) = repository.userSubject.onNext(user)
}
