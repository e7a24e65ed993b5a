package unnamed;

/**
 * A Retrofit service that a first-commit Koin definition builds on the app's Retrofit
 * (ServiceLambda); the code calls none of its endpoints.
 */
public interface RemoteService {
}
