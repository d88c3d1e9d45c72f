package io.k8s.api.rbac.v1beta1

import io.circe.Decoder
import io.circe.Encoder
import io.circe.generic.semiauto.deriveDecoder
import io.circe.generic.semiauto.deriveEncoder
import io.k8s.apimachinery.pkg.apis.meta.v1.ListMeta

/**
 * RoleBindingList is a collection of RoleBindings
 *
 * @param items is a list of RoleBindings
 * @param apiVersion APIVersion defines the versioned schema of this representation of an object.
 * @param kind Kind is a string value representing the REST resource this object represents.
 * @param metadata Standard object's metadata.
 */
case class RoleBindingList(
  items: Seq[RoleBinding],
  apiVersion: Option[String] = None,
  kind: Option[String] = None,
  metadata: Option[ListMeta] = None
)

object RoleBindingList {
  /**
   * The derived encoder writes None fields as JSON null instead of leaving the keys out.
   */
  implicit lazy val encoder: Encoder.AsObject[RoleBindingList] = deriveEncoder[RoleBindingList]
  /**
   * Decoding fails if "items" is absent, since it has no Option wrapper; absent optional keys
   * decode as None.
   */
  implicit lazy val decoder: Decoder[RoleBindingList] = deriveDecoder[RoleBindingList]
}
