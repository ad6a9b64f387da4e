/*
 * Immutable value that pairs a phone number with its b0_2 credential and a flag for whether
 * verification happened automatically. Equality and hashing cover all three fields.
 */
package app.phoneauth;

import com.google.firebase.auth.b0_2;

public final class PhoneVerification {

  /**
   * Must be non-null, and so must credential: equals and hashCode dereference both without checks.
   */
  private final String number;
  private final b0_2 credential;
  private final boolean autoVerified;

  public PhoneVerification(String str, b0_2 phoneAuthCredential, boolean z) {
    this.number = str;
    this.credential = phoneAuthCredential;
    this.autoVerified = z;
  }

  public  b0_2 getCredential() {
    return this.credential;
  }

  public  String getNumber() {
    return this.number;
  }

  public  boolean isAutoVerified() {
    return this.autoVerified;
  }

  @Override
  public  boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Requires an exact class match, so an object of any other class is unequal even if it has the
    // same fields.
    if (obj == null || PhoneVerification.class != obj.getClass()) {
      return false;
    }
    PhoneVerification phoneVerification = (PhoneVerification) obj;
    return this.autoVerified == phoneVerification.autoVerified && this.number.equals(phoneVerification.number) && this.credential.equals(phoneVerification.credential);
  }

  @Override
  public  int hashCode() {
    // Combines the fields with the usual multiplier of 31. For example, field hashes of 1 and 2
    // with autoVerified true give (1*31+2)*31+1 = 1024.
    return (((this.number.hashCode() * 31) + this.credential.hashCode()) * 31) + (this.autoVerified ? 1 : 0);
  }

  @Override
  public  String toString() {
    return "PhoneVerification{mNumber='" + this.number + "', mCredential=" + this.credential + ", mIsAutoVerified=" + this.autoVerified + '}';
  }
}
