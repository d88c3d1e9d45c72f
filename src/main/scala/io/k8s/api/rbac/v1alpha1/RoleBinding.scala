package io.k8s.api.rbac.v1alpha1

import io.circe.Decoder
import io.circe.Encoder
import io.circe.generic.semiauto.deriveDecoder
import io.circe.generic.semiauto.deriveEncoder
import io.k8s.apimachinery.pkg.apis.meta.v1.ObjectMeta

/**
 * RoleBinding references a role, but does not contain it.  It can reference a Role in the same namespace or a ClusterRole in the global namespace. It adds who information via Subjects and namespace information by which namespace it exists in.
 */
case class RoleBinding(
  /* RoleRef can reference a Role in the current namespace or a ClusterRole in the global namespace. */
  roleRef: RoleRef,
  /* APIVersion defines the versioned schema of this representation of an object. */
  apiVersion: Option[String] = None,
  /* Kind is a string value representing the REST resource this object represents. */
  kind: Option[String] = None,
  /* Standard object's metadata. */
  metadata: Option[ObjectMeta] = None,
  /* Subjects holds references to the objects the role applies to. */
  subjects: Option[Seq[Subject]] = None
)

object RoleBinding {
  implicit lazy val encoder: Encoder.AsObject[RoleBinding] = deriveEncoder[RoleBinding]
  implicit lazy val decoder: Decoder[RoleBinding] = deriveDecoder[RoleBinding]
}
