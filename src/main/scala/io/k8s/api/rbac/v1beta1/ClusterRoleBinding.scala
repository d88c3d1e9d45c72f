package io.k8s.api.rbac.v1beta1

import io.circe._
import io.circe.generic.semiauto._
import io.k8s.apimachinery.pkg.apis.meta.v1.ObjectMeta

/**
 * ClusterRoleBinding references a ClusterRole, but not contain it.  It can reference a ClusterRole in the global namespace, and adds who information via Subject.
 */
case class ClusterRoleBinding(
  /* RoleRef can only reference a ClusterRole in the global namespace. If the RoleRef cannot be resolved, the Authorizer must return an error. */
  roleRef: io.k8s.api.rbac.v1beta1.RoleRef,
  /* APIVersion defines the versioned schema of this representation of an object. Servers should convert recognized schemas to the latest internal value, and may reject unrecognized values. */
  apiVersion: Option[String] = None,
  /* Kind is a string value representing the REST resource this object represents. Servers may infer this from the endpoint the client submits requests to. Cannot be updated. In CamelCase. */
  kind: Option[String] = None,
  /* Standard object's metadata. */
  metadata: Option[ObjectMeta] = None,
  /* Subjects holds references to the objects the role applies to. */
  subjects: Option[Seq[io.k8s.api.rbac.v1beta1.Subject]] = None
)

object ClusterRoleBinding {
  /**
   * Keys are the field names unchanged, so they must match the JSON spelling. A None field is
   * written as null rather than left out. The lazy val defers lookup of the nested RoleRef,
   * Subject and ObjectMeta codecs until first use.
   */
  implicit lazy val encoder: Encoder.AsObject[ClusterRoleBinding] = deriveEncoder[ClusterRoleBinding]
  /**
   * A missing or null optional field decodes to None, but a missing roleRef fails the decode.
   */
  implicit lazy val decoder: Decoder[ClusterRoleBinding] = deriveDecoder[ClusterRoleBinding]
}
