package io.k8s.api.rbac.v1beta1

import io.k8s.apimachinery.pkg.apis.meta.v1.ObjectMeta
import io.circe.Decoder
import io.circe.Encoder
import io.circe.generic.semiauto.deriveDecoder
import io.circe.generic.semiauto.deriveEncoder

/**
 * RoleBinding references a role, but does not contain it.  It can reference a Role in the same namespace or a ClusterRole in the global namespace. It adds who information via Subjects and namespace information by which namespace it exists in.  RoleBindings in a given namespace only have effect in that namespace.
 *
 * @param roleRef RoleRef can reference a Role in the current namespace or a ClusterRole in the global namespace.
 * @param apiVersion APIVersion defines the versioned schema of this representation of an object.
 * @param kind Kind is a string value representing the REST resource this object represents. In CamelCase.
 * @param metadata Standard object's metadata.
 * @param subjects Subjects holds references to the objects the role applies to.
 */
case class RoleBinding(
  roleRef: RoleRef,
  apiVersion: Option[String] = None,
  kind: Option[String] = None,
  metadata: Option[ObjectMeta] = None,
  subjects: Option[Seq[Subject]] = None
)

/**
 * The codecs are lazy, so derivation waits until first use and the RoleRef, Subject and ObjectMeta
 * codecs need not be initialised first.
 */
object RoleBinding {
  /**
   * JSON keys are the field names as written, so renaming a field changes the wire format. None
   * fields are written as null, not omitted.
   */
  implicit lazy val encoder: Encoder.AsObject[RoleBinding] = deriveEncoder[RoleBinding]
  /**
   * A missing or null optional key decodes to None, but a missing roleRef fails decoding.
   */
  implicit lazy val decoder: Decoder[RoleBinding] = deriveDecoder[RoleBinding]
}
