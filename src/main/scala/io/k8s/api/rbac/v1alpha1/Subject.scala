package io.k8s.api.rbac.v1alpha1

import _root_.io.circe.Decoder
import _root_.io.circe.Encoder

/**
 * Subject contains a reference to the object or user identities a role binding applies to.  This can either hold a direct API object reference, or a value for non-objects such as user and group names.
 */
case class Subject(
  /**
   * Kind of object being referenced. Values defined by this API group are "User", "Group", and "ServiceAccount". If the Authorizer does not recognized the kind value, the Authorizer should report an error.
   */
  kind: String,
  /**
   * Name of the object being referenced.
   */
  name: String,
  /**
   * APIVersion holds the API group and version of the referenced subject. Defaults to "v1" for ServiceAccount subjects. Defaults to "rbac.authorization.k8s.io/v1alpha1" for User and Group subjects.
   */
  apiVersion: Option[String] = None,
  /**
   * Namespace of the referenced object.  If the object kind is non-namespace, such as "User" or "Group", and this value is not empty the Authorizer should report an error.
   */
  namespace: Option[String] = None
)

object Subject {
  /**
   * Keys come straight from the field names, so renaming a field changes the JSON key. A None
   * field is written as a null value, not left out.
   */
  implicit lazy val encoder: Encoder.AsObject[Subject] = _root_.io.circe.generic.semiauto.deriveEncoder[Subject]
  /**
   * A missing kind or name fails decoding; missing apiVersion or namespace becomes None.
   */
  implicit lazy val decoder: Decoder[Subject] = _root_.io.circe.generic.semiauto.deriveDecoder[Subject]
}
