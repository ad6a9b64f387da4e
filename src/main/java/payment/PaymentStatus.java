/*
 * Six constants; their declaration order fixes each one's ordinal value.
 */
package payment;

public enum PaymentStatus {
  ACTIVE,
  PENDING,
  NOT_PAYED,
  WRONG_USER,
  EXPIRED,
  ERROR
}
