package app.remote;

/**
 * The caller's continuation of a suspending page fetch (AccountService.fetchCredentials): the
 * method returns the page, or COROUTINE_SUSPENDED and resumes this with the page later.
 */
public interface CredentialsRequest extends kotlin.coroutines.Continuation<Object> {
}
