// Stand-in for Firebase Auth's internals under the renamed names that MultiTypeHolder's auth role
// calls: the signed-in user built from an account record, its provider entries and tokens, the
// credentials, the link operations and their error mapping. The auth service is not reachable
// here: every operation fails (see ApiOperation.run), so nobody gets linked or signed in.
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseUser;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The user of an account record: its entries (itself first, then each provider) and tokens. */
public class AuthUser extends FirebaseUser {
  public final FirebaseApp app;
  public final List<AuthUserInfo> infos;
  /** The ids of the linked providers. */
  public final List<String> providers = new ArrayList<>();
  public TokenPair tokens;
  public String tenantId;
  public String sessionId;
  public List pendingProviders = new ArrayList<>();
  public UserMetadata creationTime;
  /** The name of the Firebase app the user belongs to. */
  public String appName;

  public AuthUser(FirebaseApp app, List<AuthUserInfo> infos) {
    this.app = app;
    this.infos = infos;
    for (AuthUserInfo info : infos) {
      providers.add(info.providerId);
    }
  }

  public String getTenantId() {
    return tenantId;
  }

  public void setCreationTime(UserMetadata metadata) {
    this.creationTime = metadata;
  }

  @Override
  public String getUid() {
    return infos.get(0).uid;
  }

  @Override
  public String getEmail() {
    return infos.get(0).email;
  }
}

/** An account record as the auth service returns it. */
class UserRecord {
  String uid;
  String email;
  String idToken;
  String accessToken;
  String expiry;
  String scopes;
  long createdAt;
  List pendingFactors;
  final ProviderList providers = new ProviderList();
}

class ProviderList {
  List<ProviderData> items;
}

/** One linked provider of an account record. */
class ProviderData {
  String providerId;
  String uid;
  String email;
}

/** One entry of a user: the account itself ("firebase") or a linked provider. */
class AuthUserInfo {
  final String providerId;
  final String uid;
  final String email;

  AuthUserInfo(UserRecord record) {
    this.providerId = "firebase";
    this.uid = record.uid;
    this.email = record.email;
  }

  AuthUserInfo(ProviderData data) {
    this.providerId = data.providerId;
    this.uid = data.uid;
    this.email = data.email;
  }
}

final class TokenPair {
  final String idToken;
  final String accessToken;

  TokenPair(String idToken, String accessToken) {
    this.idToken = idToken;
    this.accessToken = accessToken;
  }
}

/** When the account was created (milliseconds since the epoch). */
final class UserMetadata {
  final long createdAt;

  UserMetadata(long createdAt) {
    this.createdAt = createdAt;
  }
}

final class DateUtils {
  private DateUtils() {}

  static UserMetadata fromMillis(long millis) {
    return new UserMetadata(millis);
  }
}

/** A sign-in credential of one provider. */
class Credential {
  final String provider;

  Credential(String provider) {
    this.provider = provider;
  }

  String getProvider() {
    return provider;
  }

  Credential copy() {
    return new Credential(provider);
  }
}

class EmailCredential extends Credential {
  final String email;
  final String password;

  EmailCredential(String email, String password) {
    super("password");
    this.email = email;
    this.password = password;
  }

  @Override
  Credential copy() {
    return new EmailCredential(email, password);
  }
}

class PhoneCredential extends Credential {
  final String verificationId;
  final String code;

  PhoneCredential(String verificationId, String code) {
    super("phone");
    this.verificationId = verificationId;
    this.code = code;
  }

  @Override
  Credential copy() {
    return new PhoneCredential(verificationId, code);
  }
}

/** Told of an operation's result or failure. */
interface UserCallback {
  void onResult(Object result);

  void onFailure(Status status);
}

/** A request to the auth service for a user. */
abstract class ApiOperation {
  FirebaseApp registry;
  AuthUser user;
  UserCallback resultCallback;
  UserCallback failureCallback;

  void setApp(FirebaseApp app) {
    this.registry = app;
  }

  /** The service can't be reached: the operation fails with a network error. */
  void run(TaskCompletionSource source) {
    Status status = new Status(17020, "The auth service is not reachable", null, null);
    if (failureCallback != null) {
      failureCallback.onFailure(status);
    }
    source.setException(AuthErrors.toException(status));
  }
}

final class EmailLinkOperation extends ApiOperation {
  final EmailCredential credential;
  final String tenantId;

  EmailLinkOperation(EmailCredential credential, String tenantId) {
    this.credential = credential;
    this.tenantId = tenantId;
  }
}

final class LinkOperation extends ApiOperation {
  final Credential credential;
  final byte kind;

  LinkOperation(Credential credential, byte kind) {
    this.credential = credential;
    this.kind = kind;
  }
}

final class CredentialLinkOperation extends ApiOperation {
  final Credential credential;

  CredentialLinkOperation(Credential credential) {
    this.credential = credential;
  }
}

/** Signs a user in again with a credential (reauthenticate); kind 1 keeps the user's own token. */
final class ReauthTask extends ApiOperation {
  final com.google.firebase.auth.FirebaseAuth auth;
  final boolean emailLink;
  final Credential credential;
  final byte kind;

  ReauthTask(com.google.firebase.auth.FirebaseAuth auth, boolean emailLink, AuthUser user, Credential credential, byte kind) {
    this.auth = auth;
    this.emailLink = emailLink;
    this.user = user;
    this.credential = credential;
    this.kind = kind;
  }

  /** Sends the request for the tenant with the given sign-in action; the task of its outcome. */
  com.google.android.gms.tasks.Task run(com.google.firebase.auth.FirebaseAuth auth, String tenantId, String action) {
    TaskCompletionSource source = new TaskCompletionSource();
    run(source);
    return source.getTask();
  }
}

/** Reauthenticates with a phone credential. */
final class PhoneAuthRequest extends ApiOperation {
  final PhoneCredential credential;
  final String tenantId;
  final byte kind;

  PhoneAuthRequest(PhoneCredential credential, String tenantId, byte kind) {
    this.credential = credential;
    this.tenantId = tenantId;
    this.kind = kind;
  }
}

/** Reauthenticates with any other credential. */
final class CredentialAuthRequest extends ApiOperation {
  final Credential credential;
  final String tenantId;
  final byte kind;

  CredentialAuthRequest(Credential credential, String tenantId, byte kind) {
    this.credential = credential;
    this.tenantId = tenantId;
    this.kind = kind;
  }
}

/** Hands an operation's outcome to the auth instance; nobody is ever signed in here, so it keeps nothing. */
final class AuthStateCallback implements UserCallback {
  final com.google.firebase.auth.FirebaseAuth auth;

  AuthStateCallback(com.google.firebase.auth.FirebaseAuth auth) {
    this.auth = auth;
  }

  @Override
  public void onResult(Object result) {
  }

  @Override
  public void onFailure(Status status) {
  }
}

/** Pending phone verifications by number. */
final class VerificationCache {
  static final Map<String, Object> entries = new ConcurrentHashMap<>();

  private VerificationCache() {}
}

final class AuthErrors {
  private AuthErrors() {}

  /** The exception of a failed auth status (its code and message). */
  static Exception toException(Status status) {
    return new IllegalStateException("auth error " + status.getStatusCode() + ": " + status.getStatusMessage());
  }

  static Exception fromStatus(Status status) {
    return toException(status);
  }
}
