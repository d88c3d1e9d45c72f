package io.k8s.api.rbac.v1beta1

import io.circe.Decoder
import io.circe.Encoder
import io.circe.generic.semiauto.deriveDecoder
import io.circe.generic.semiauto.deriveEncoder

/**
  * RoleRef contains information that points to the role being used
  */
case class RoleRef(
  /* APIGroup is the group for the resource being referenced */
  apiGroup: String,
  /* Kind is the type of resource being referenced */
  kind: String,
  /* Name is the name of resource being referenced */
  name: String
)

object RoleRef {
  /**
   * JSON keys match the field names exactly: apiGroup, kind, name.
   */
  implicit lazy val encoder: Encoder.AsObject[RoleRef] = deriveEncoder[RoleRef]
  /**
   * Decoding fails if any of the three keys is missing or null.
   */
  implicit lazy val decoder: Decoder[RoleRef] = deriveDecoder[RoleRef]
}
