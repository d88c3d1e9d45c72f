package io.k8s.api.rbac.v1alpha1

import io.circe.generic.semiauto._
import io.circe.{Decoder, Encoder}
import io.k8s.apimachinery.pkg.apis.meta.v1.ListMeta

/**
 * ClusterRoleList is a collection of ClusterRoles
 */
case class ClusterRoleList(
  /* Items is a list of ClusterRoles */
  items: Seq[ClusterRole],
  /* APIVersion defines the versioned schema of this representation of an object. */
  apiVersion: Option[String] = None,
  /* Kind is a string value representing the REST resource this object represents. */
  kind: Option[String] = None,
  /* Standard object's metadata. */
  metadata: Option[ListMeta] = None,
)

object ClusterRoleList {
  /**
   * Derived lazily on first use; None fields encode as JSON null rather than being left out.
   */
  implicit lazy val encoder: Encoder.AsObject[ClusterRoleList] = deriveEncoder[ClusterRoleList]
  /**
   * Absent optional fields decode to None, but a missing items field fails; case class defaults
   * are ignored.
   */
  implicit lazy val decoder: Decoder[ClusterRoleList] = deriveDecoder[ClusterRoleList]
}
