package io.k8s.api.rbac.v1beta1

import io.k8s.apimachinery.pkg.apis.meta.v1.ListMeta

/**
 * ClusterRoleBindingList is a collection of ClusterRoleBindings
 */
case class ClusterRoleBindingList(
  /* Items is a list of ClusterRoleBindings */
  items: Seq[io.k8s.api.rbac.v1beta1.ClusterRoleBinding],
  apiVersion: Option[String] = None,
  kind: Option[String] = None,
  metadata: Option[ListMeta] = None
)

object ClusterRoleBindingList {
  import _root_.io.circe.generic.semiauto._

  /**
   * Lazy, so using the other companions' codecs during initialisation doesn't hit nulls.
   */
  implicit lazy val encoder = deriveEncoder[ClusterRoleBindingList]
  /**
   * Absent optional fields decode as None; an absent items field fails decoding.
   */
  implicit lazy val decoder = deriveDecoder[ClusterRoleBindingList]
}
