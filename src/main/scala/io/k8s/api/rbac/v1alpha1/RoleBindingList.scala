package io.k8s.api.rbac.v1alpha1

import io.k8s.apimachinery.pkg.apis.meta.v1.ListMeta

/**
 * RoleBindingList is a collection of RoleBindings
 */
case class RoleBindingList(
  /* Items is a list of RoleBindings */
  items: Seq[io.k8s.api.rbac.v1alpha1.RoleBinding],
  /* APIVersion defines the versioned schema of this representation of an object. Servers should convert recognized schemas to the latest internal value, and may reject unrecognized values. More info: https://git.k8s.io/community/contributors/devel/api-conventions.md#resources */
  apiVersion: Option[String] = None,
  /* Kind is a string value representing the REST resource this object represents. Servers may infer this from the endpoint the client submits requests to. Cannot be updated. In CamelCase. More info: https://git.k8s.io/community/contributors/devel/api-conventions.md#types-kinds */
  kind: Option[String] = None,
  /* Standard object's metadata. */
  metadata: Option[ListMeta] = None
)

object RoleBindingList {
  import io.circe._
  import io.circe.generic.semiauto._
  /**
   * JSON keys match the field names exactly, and None fields are written as null unless the
   * printer drops nulls.
   */
  implicit lazy val encoder: Encoder.AsObject[RoleBindingList] = deriveEncoder[RoleBindingList]
  /**
   * A missing or null key decodes to None for the Option fields, but items has no fallback, so
   * input without it fails.
   */
  implicit lazy val decoder: Decoder[RoleBindingList] = deriveDecoder[RoleBindingList]
}
